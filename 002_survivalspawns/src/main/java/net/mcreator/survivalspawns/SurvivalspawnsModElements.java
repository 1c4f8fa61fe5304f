/*
 * Holds the mod elements in one list sorted by sortid, together with the block and item suppliers
 * the elements add when initElements runs. The mod calls initElements after this constructor, in
 * sorted order, so the suppliers follow sortid order. For example, the villager head block (19)
 * comes before the pillager head block (24).
 */
package net.mcreator.survivalspawns;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.survivalspawns.block.PillagerHeadBlockBlock;
import net.mcreator.survivalspawns.block.SpawnVacioBlock;
import net.mcreator.survivalspawns.block.VillagerHeadBlockBlock;
import net.mcreator.survivalspawns.item.PillagerHeadItem;
import net.mcreator.survivalspawns.item.SpawnCustomItem;
import net.mcreator.survivalspawns.item.VillagerHeadItem;
import net.mcreator.survivalspawns.procedures.GenerateSpawnForEntityProcedure;
import net.mcreator.survivalspawns.procedures.HeadModificationProcedure;
import net.mcreator.survivalspawns.procedures.HeroOfTheVillageProcedure;
import net.mcreator.survivalspawns.procedures.OnChestOpenProcedure;
import net.mcreator.survivalspawns.procedures.OnCraftProcedure;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Creates every element of the mod (each class marked @ModElement.Tag) in sort order. Their blocks and items are
 * kept as suppliers and built when the registry events run.
 */
public class SurvivalspawnsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public SurvivalspawnsModElements() {
		// Each element is built here with this instance, which lets its initElements add to blocks
		// and items later.
		List<Function<SurvivalspawnsModElements, ModElement>> tagged = List.of(OnChestOpenProcedure::new, HeroOfTheVillageProcedure::new,
				HeadModificationProcedure::new, VillagerHeadItem::new, VillagerHeadBlockBlock::new, PillagerHeadItem::new, PillagerHeadBlockBlock::new,
				GenerateSpawnForEntityProcedure::new, OnCraftProcedure::new, SpawnVacioBlock::new, SpawnCustomItem::new);
		for (Function<SurvivalspawnsModElements, ModElement> element : tagged)
			elements.add(element.apply(this));
		// Collections.sort is stable, so elements with equal sortid keep their order from the list
		// above.
		Collections.sort(elements);
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SurvivalspawnsModElements elements;
		protected final int sortid;

		public ModElement(SurvivalspawnsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing by default; elements that supply a block or item override it.
		 */
		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders elements by sortid alone, ascending.
			return sortid - other.sortid;
		}
	}
}
