/*
 * An item whose m_7203_ override keeps the superclass result and also runs the gnawstone consume
 * procedure with the world and player.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.GnawstoneDustConsumeProcedure;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class GnawstoneDustItem extends Item {
	public GnawstoneDustItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Runs after the result is taken, so it cannot change what is returned; there is no side
		// check here.
		GnawstoneDustConsumeProcedure.execute(world, entity);
		return ar;
	}
}
