/*
 * Attaches a holder of two doubles, IsRace and RaceAbilityKeep, to every Player through a Forge
 * capability, and copies those values to the client over the mod's packet channel.
 * syncPlayerVariables sends a message wrapping the server's holder, but only for a ServerPlayer.
 * The message writes IsRace then RaceAbilityKeep, and the decoding constructor reads them back in
 * that order, so the two must change together. On the client, the handler copies the decoded
 * values into the capability of the player held in f_91074_.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.*;

import java.util.function.Supplier;

@Mod.EventBusSubscriber
public class CreracesModVariables {
	/**
	 * Providers compare against this object by reference, so every lookup has to pass this exact
	 * field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players receive the provider, so for any other entity a lookup of this capability
		// finds nothing.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(CreracesMod.MODID, "player_variables"), new ICapabilityProvider() {
				// One holder per provider, so each player keeps a single PlayerVariables that
				// every lookup returns.
				private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> new PlayerVariables());

				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					// Any other capability gets an empty result, which leaves other mods' lookups
					// unanswered by this provider.
					return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
				}
			});
	}

	public static class PlayerVariables {
		public double IsRace = 0;
		public double RaceAbilityKeep = 0;

		public void syncPlayerVariables(Entity entity) {
			// Client-side or non-player entities are ignored, so calling this from the client
			// sends nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * The read order must match buffer(): IsRace first, then RaceAbilityKeep.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.IsRace = buffer.readDouble();
			this.data.RaceAbilityKeep = buffer.readDouble();
		}

		/**
		 * Keeps a reference to the given holder instead of copying it, so encoding reads its
		 * values at send time.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.IsRace);
			buffer.writeDouble(message.data.RaceAbilityKeep);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			contextSupplier.get().enqueueWork(() -> {
				// If the player has no such capability, the values land in a throwaway holder and
				// are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.IsRace = message.data.IsRace;
				variables.RaceAbilityKeep = message.data.RaceAbilityKeep;
			});
		}
	}
}
