/*
 * Performs the effects of a runic ritual around a centre position. It spawns a lightning bolt one
 * block above each of eight enhancer offsets, then takes one item from slot 0 of the container at
 * each of those same positions. The offsets, (±4, 0), (0, ±4) and (±3, ±3) on x and z at y + 1,
 * match the fuel positions read by RunicRitualValidCheckProcedure. This method does not check the
 * layout or the fuel itself, so it acts on whatever blocks are there. Lightning is spawned only
 * when the accessor is a ServerLevel, while item removal runs for any accessor that returns a
 * block entity.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class RunicRitualVisualsProcedure {
	/**
	 * For a centre of (100, 64, 200), the first bolt and the first item removal both target the
	 * block position (104, 65, 200).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// harmless lightning above each enhancer
		if (world instanceof ServerLevel _level) {
			// A separate bolt is created for each position; each of the eight blocks builds,
			// places and adds its own entity.
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + 4, y + 1, z + 0)));
			// The flag is set before m_7967_ adds the entity, so it is already in place when the
			// bolt enters the level.
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + 0, y + 1, z + 4)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + -4, y + 1, z + 0)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + 0, y + 1, z + -4)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + 3, y + 1, z + 3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + 3, y + 1, z + -3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + -3, y + 1, z + 3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x + -3, y + 1, z + -3)));
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		// consume one fuel item from the first slot above each enhancer
		{
			// Slot 0 and an amount of 1 mirror the single-slot fuel check. For example, a stack of
			// 5 fuel items becomes 4 after this block.
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + 4, y + 1, z + 0);
			// If no block entity sits at the position, nothing is removed there, and the remaining
			// positions are still processed.
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					// Removal needs IItemHandlerModifiable because the stack is replaced through
					// setStackInSlot rather than extracted. A handler without that interface is
					// left untouched.
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						// No tag or count check is made here, so whatever stack occupies slot 0 is
						// reduced. It passes through m_41777_, is reduced by _amount, and reaches
						// the container only through the setStackInSlot call below.
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + 0, y + 1, z + 4);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + -4, y + 1, z + 0);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + 0, y + 1, z + -4);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			// Diagonal positions are handled like the straight ones. Each removal touches a
			// different block, so their order does not change the outcome.
			final BlockPos _pos = BlockPos.m_274561_(x + 3, y + 1, z + 3);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + 3, y + 1, z + -3);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + -3, y + 1, z + 3);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
		{
			final int _slotid = 0;
			final int _amount = 1;
			final BlockPos _pos = BlockPos.m_274561_(x + -3, y + 1, z + -3);
			BlockEntity _ent = world.m_7702_(_pos);
			if (_ent != null) {
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
						_setstack.m_41774_(_amount);
						_modHandler.setStackInSlot(_slotid, _setstack);
					}
				});
			}
		}
	}
}
