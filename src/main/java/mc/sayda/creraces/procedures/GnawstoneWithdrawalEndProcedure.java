/*
 * Steps down the gnawstone withdrawal cycle for race-18 entities. Each run with a positive counter
 * and no active frenzy lowers RaceAbilityKeep by one, and queues a new withdrawal effect of the
 * configured length while the counter stays above zero. From 3, repeated runs go 3, 2, 1, 0, and
 * no withdrawal is queued after the step to 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GnawstoneWithdrawalEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An active frenzy blocks the decrement entirely, and a counter already at zero or below
		// is left unchanged.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep > 0
				&& !(entity instanceof LivingEntity _entity && _entity.m_21023_(CreracesModMobEffects.GNAWSTONE_FRENZY.get()))) {
			{
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep - 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceAbilityKeep = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter is re-read after the write, so a decrement to exactly 0 ends the chain
			// here.
			if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep <= 0))
				CreracesMod.queueServerWork(2, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.GNAWSTONE_WITHDRAWAL.get(), (int) (double) RatkinCommonConfiguration.RATWITHDRAWAL.get(), 0, true, true));
				});
		}
	}
}
