// Host stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;

public class ChestBlockEntity extends BlockEntity {
	private final LazyOptional<IItemHandler> items = LazyOptional.of(() -> new ItemStackHandler(27));
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return cap == ForgeCapabilities.ITEM_HANDLER ? items.cast() : super.getCapability(cap, side); }
}
