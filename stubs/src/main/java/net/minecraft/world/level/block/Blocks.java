// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

/**
 * Registers only air and chest, unlike the full vanilla block list.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50087_ = register("chest", new Block(BlockBehaviour.Properties.m_284310_()) {
		public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(); }
	});
	private static Block register(String name, Block block) { ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block); return block; }
}
