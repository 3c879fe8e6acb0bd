// Host stand-in.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public ServerLevel() { super(false); }
	public boolean m_7967_(Entity entity) { entities.add(entity); System.out.println("[spawn] " + entity); return true; }
	/**
	 * Unlike Minecraft, also swaps in a new client player.
	 */
	public void addNewPlayer(ServerPlayer player) { entities.add(player); Minecraft.m_91087_().f_91074_ = new Player(new Level(true)); }
}
