/*
 * A block whose m_6227_ override passes its own coordinates to the runic ritual check and, when
 * the check passes, to the ritual visuals procedure.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public class RunicSteppingStoneBlock extends Block {
	public RunicSteppingStoneBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		if (RunicRitualValidCheckProcedure.execute(world, x, y, z))
			RunicRitualVisualsProcedure.execute(world, x, y, z);
		// SUCCESS is returned whether or not the ritual check passed, and on either side.
		return InteractionResult.SUCCESS;
	}
}
