/*
 * Decides whether a runic ritual layout centred at the given coordinates is complete, and returns
 * true only if every check passes. A single static method first compares nine blocks on the same y
 * level against the mod's block entries: a stepping stone at the centre, and enhancers at eight
 * offsets in a ring. Four of these sit 4 blocks out along x and z, and four sit diagonally at 3 on
 * both axes. It then reads slot 0 of the block entity one level above each of those eight
 * enhancers through the Forge item-handler capability, and tests that stack against the
 * creraces:runic_fuel item tag. Checks run in a fixed order and the first failure returns false,
 * so later positions are never read.
 */
package mc.sayda.creraces.procedures;

import java.util.concurrent.atomic.AtomicReference;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class RunicRitualValidCheckProcedure {
	/**
	 * All offsets are added to the centre coordinates passed in. For a centre of (100, 64, 200),
	 * the enhancers must sit at (104, 64, 200), (96, 64, 200), (100, 64, 204), (100, 64, 196) and
	 * the four corners (103 or 97, 64, 203 or 197). Fuel is looked up one block higher, for
	 * example at (104, 65, 200).
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// the stepping stone in the centre and eight active enhancers around it
		if (!((world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 0))).m_60734_() == CreracesModBlocks.RUNIC_STEPPING_STONE.get())) {
			return false;
		}
		// The straight offsets lie 4 blocks out, while the diagonal ones at (±3, ±3) are about
		// 4.24 blocks away, so the eight form a near-circle. Any block other than
		// RUNIC_ENHANCER_ACTIVE at a position fails the layout.
		if (!((world.m_8055_(BlockPos.m_274561_(x + 4, y + 0, z + 0))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		if (!((world.m_8055_(BlockPos.m_274561_(x + -4, y + 0, z + 0))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		if (!((world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 4))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		if (!((world.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + -4))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		// First diagonal position. The order of the eight enhancer checks only decides which
		// mismatch is found first, not the result.
		if (!((world.m_8055_(BlockPos.m_274561_(x + 3, y + 0, z + 3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		if (!((world.m_8055_(BlockPos.m_274561_(x + 3, y + 0, z + -3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		if (!((world.m_8055_(BlockPos.m_274561_(x + -3, y + 0, z + 3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		if (!((world.m_8055_(BlockPos.m_274561_(x + -3, y + 0, z + -3))).m_60734_() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get())) {
			return false;
		}
		// each block above an enhancer must hold runic fuel in its first slot
		{
			// Only slot 0 is inspected, so fuel placed in any other slot of the container does not
			// count.
			final int _slotid = 0;
			final BlockPos _pos = BlockPos.m_274561_(x + 4, y + 1, z + 0);
			// The anonymous object only wraps a helper method so the lookup can be written inline.
			// The same helper is declared again in each of the eight fuel blocks below.
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					// An AtomicReference holds the result because the lambda passed to ifPresent
					// cannot assign a local variable. If there is no block entity, or it exposes
					// no item handler, the initial ItemStack.f_41583_ is what gets returned and
					// tag-tested.
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							// The stack reported for the slot passes through m_41777_ before being
							// stored, and that value is what the tag test below sees.
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			// ItemTags.create builds a key for the creraces:runic_fuel tag. Item tags are
			// data-driven, so which items count as fuel can change without touching this code.
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			// Same lookup for the enhancer at x - 4. Each position sits in its own block, so the
			// repeated local names do not clash.
			final BlockPos _pos = BlockPos.m_274561_(x + -4, y + 1, z + 0);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			final BlockPos _pos = BlockPos.m_274561_(x + 0, y + 1, z + 4);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			final BlockPos _pos = BlockPos.m_274561_(x + 0, y + 1, z + -4);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			// The diagonal fuel positions use the same (±3, ±3) offsets as the enhancer checks,
			// one block higher.
			final BlockPos _pos = BlockPos.m_274561_(x + 3, y + 1, z + 3);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			final BlockPos _pos = BlockPos.m_274561_(x + 3, y + 1, z + -3);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			final BlockPos _pos = BlockPos.m_274561_(x + -3, y + 1, z + 3);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		{
			final int _slotid = 0;
			final BlockPos _pos = BlockPos.m_274561_(x + -3, y + 1, z + -3);
			ItemStack _stack = new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							result.set(capability.getStackInSlot(slotid).m_41777_());
						});
					return result.get();
				}
			}.getItemStack(world, _pos, _slotid);
			if (!_stack.m_204117_(ItemTags.create(new ResourceLocation("creraces:runic_fuel")))) {
				return false;
			}
		}
		// Reached only when all nine block checks and all eight fuel checks have passed.
		return true;
	}
}
