// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private final Inventory inventory = new Inventory();
	public Player(Level level) { super(level); }
	public Inventory m_150109_() { return inventory; }
	/**
	 * Ignores the hand, always returning slot 0, unlike Minecraft.
	 */
	public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(0); }
	public void m_5661_(Component message, boolean actionBar) { System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.text()); }
}
