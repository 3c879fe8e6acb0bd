// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public LivingEntity(Level level) { super(level); }
	public boolean m_7292_(MobEffectInstance instance) {
		effects.merge(instance.m_19544_(), instance, (old, added) -> { old.update(added); return old; });
		// Always true here; the real class returns false when the effect is not added or updated.
		return true;
	}
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, null, removed.m_19564_());
		return removed != null;
	}
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
	public void tickEffects() {
		for (MobEffectInstance instance : List.copyOf(effects.values()))
			if (!instance.tick(this))
				m_21195_(instance.m_19544_());
	}
}
