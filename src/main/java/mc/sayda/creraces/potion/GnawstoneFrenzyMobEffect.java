/*
 * A beneficial effect that calls the frenzy procedure from m_6742_, and from m_6386_ runs the
 * superclass work and then the frenzy ends procedure with the entity's m_9236_ level and the
 * entity.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GnawstoneFrenzyMobEffect extends MobEffect {
	public GnawstoneFrenzyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The entity and amplifier are ignored; the procedure gets no arguments.
		GnawstoneFrenzyEffectProcedure.execute();
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		GnawstoneFrenzyEndsProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
