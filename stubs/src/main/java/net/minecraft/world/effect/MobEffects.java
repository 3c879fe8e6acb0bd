// Host stand-in.
package net.minecraft.world.effect;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class MobEffects {
	public static final MobEffect f_19596_ = register("speed"),
			f_19597_ = register("slowness"),
			f_19600_ = register("strength"),
			f_19606_ = register("resistance"),
			f_19610_ = register("blindness"),
			f_19614_ = register("poison"),
			f_19615_ = register("wither");
	/**
	 * Each effect here is harmful with colour 0, unlike Minecraft's.
	 */
	private static MobEffect register(String name) {
		MobEffect effect = new MobEffect(MobEffectCategory.HARMFUL, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
		return effect;
	}
}
