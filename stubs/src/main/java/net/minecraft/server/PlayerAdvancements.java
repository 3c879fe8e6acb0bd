// Host stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
	public AdvancementProgress m_135996_(Advancement advancement) { return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(new HashSet<>(a.criteria()))); }
	/**
	 * Prints the id once the last criterion is removed; nothing is saved.
	 */
	public void m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		if (p.remaining().remove(criterion) && p.m_8193_())
			System.out.println("[advancement] " + advancement.id());
	}
}
