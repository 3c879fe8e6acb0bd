/*
 * Declares the mod's blocks in a deferred register bound to the mod id. CreracesMod attaches
 * REGISTRY to the mod event bus, and each supplier builds its block only when Forge fires
 * registration.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.*;

public class CreracesModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, CreracesMod.MODID);
	public static final RegistryObject<Block> RUNIC_STEPPING_STONE = REGISTRY.register("runic_stepping_stone", () -> new RunicSteppingStoneBlock());
	/**
	 * A plain Block with no custom behaviour, unlike the stepping stone.
	 */
	public static final RegistryObject<Block> RUNIC_ENHANCER_ACTIVE = REGISTRY.register("runic_enhancer_active", () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
