/*
 * Holds the item deferred register with its one entry, gnawstone dust; CreracesMod attaches it to
 * the mod event bus, where the supplier builds the item.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.item.GnawstoneDustItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class CreracesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, CreracesMod.MODID);
	public static final RegistryObject<Item> GNAWSTONE_DUST = REGISTRY.register("gnawstone_dust", () -> new GnawstoneDustItem());
}
