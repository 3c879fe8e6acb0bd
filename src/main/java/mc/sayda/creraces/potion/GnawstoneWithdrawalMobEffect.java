/*
 * A harmful effect whose m_6386_ override does the superclass work first and then runs the
 * withdrawal end procedure with the entity's m_9236_ level and the entity.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.GnawstoneWithdrawalEndProcedure;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GnawstoneWithdrawalMobEffect extends MobEffect {
	public GnawstoneWithdrawalMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		GnawstoneWithdrawalEndProcedure.execute(entity.m_9236_(), entity);
	}
}
