// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory {
	private final ItemStack[] items = new ItemStack[36];
	public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
	public ItemStack m_8020_(int slot) { return items[slot]; }
	/**
	 * Stores the stack whole in the first empty slot; Minecraft merges first.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < items.length; i++)
			if (items[i].m_41619_()) { items[i] = stack; return true; }
		return false;
	}
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int removed = 0;
		for (ItemStack item : items)
			if (!item.m_41619_() && predicate.test(item)) { int n = Math.min(max - removed, item.m_41613_()); item.m_41774_(n); removed += n; }
		return removed;
	}
}
