/*
 * Registers the frenzy and withdrawal effects in a deferred register bound to the mod id, which
 * CreracesMod attaches to the mod event bus. The RegistryObjects resolve only after registration
 * has run, so reading them earlier fails.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.potion.*;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.*;

public class CreracesModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, CreracesMod.MODID);
	public static final RegistryObject<MobEffect> GNAWSTONE_FRENZY = REGISTRY.register("gnawstone_frenzy", () -> new GnawstoneFrenzyMobEffect());
	public static final RegistryObject<MobEffect> GNAWSTONE_WITHDRAWAL = REGISTRY.register("gnawstone_withdrawal", () -> new GnawstoneWithdrawalMobEffect());
}
