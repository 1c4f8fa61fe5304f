/*
 * A mod element that passes 14 to its base and puts itself on the Forge event bus when it is
 * built.
 */
package net.mcreator.survivalspawns.procedures;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraftforge.common.MinecraftForge;

@SurvivalspawnsModElements.ModElement.Tag
public class HeroOfTheVillageProcedure extends SurvivalspawnsModElements.ModElement {
	public HeroOfTheVillageProcedure(SurvivalspawnsModElements instance) {
		super(instance, 14);
		MinecraftForge.EVENT_BUS.register(this);
	}

}
