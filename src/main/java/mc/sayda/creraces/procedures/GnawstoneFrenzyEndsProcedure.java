/*
 * Two ticks after being called, puts a withdrawal effect on any living entity, whatever its race,
 * with a duration taken from the Ratkin common configuration.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GnawstoneFrenzyEndsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The configured value is read when the queued work runs, not when it is queued, and the
		// int cast drops any fractional ticks.
		CreracesMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(CreracesModMobEffects.GNAWSTONE_WITHDRAWAL.get(), (int) (double) RatkinCommonConfiguration.RATWITHDRAWAL.get(), 0, true, true));
		});
	}
}
