/*
 * Before each GUI render on the client, passes the Minecraft client's player field to
 * UIUnknownShowProcedure and, when it returns true, draws the unknown.png screen texture through
 * the event's GUI graphics.
 */
package mc.sayda.creraces.client.gui;

import mc.sayda.creraces.procedures.UIUnknownShowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class UIOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (UIUnknownShowProcedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/unknown.png"), 8, 8, 0, 0, 16, 16, 16, 16);
		}
	}
}
