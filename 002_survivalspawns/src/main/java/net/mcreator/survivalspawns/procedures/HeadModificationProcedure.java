/*
 * A mod element that passes 17 to its base and puts itself on the Forge event bus when it is
 * built.
 */
package net.mcreator.survivalspawns.procedures;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraftforge.common.MinecraftForge;

@SurvivalspawnsModElements.ModElement.Tag
public class HeadModificationProcedure extends SurvivalspawnsModElements.ModElement {
	public HeadModificationProcedure(SurvivalspawnsModElements instance) {
		super(instance, 17);
		MinecraftForge.EVENT_BUS.register(this);
	}

}
