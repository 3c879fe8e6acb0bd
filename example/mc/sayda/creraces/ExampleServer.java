/*
 * Runs the mod as a console driver. It loads mods, creates a server with one player whose IsRace
 * comes from the first argument, then treats each line of standard input as a command on that
 * player, the overworld or a block's item handler. The first word picks the action, and later
 * words are item ids, counts or x y z coordinates, read by stack and pos. Results go to standard
 * output. A RuntimeException from a command is printed and the loop moves on, so one malformed
 * line does not end the run.
 */
package mc.sayda.creraces;

import java.util.*;
import mc.sayda.creraces.network.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld;
		ServerPlayer player = new ServerPlayer(server, level);
		level.addNewPlayer(player);
		// With orElse(null), a player without the attached capability gives null here, and the
		// next line then throws NullPointerException before the command loop, which ends main.
		CreracesModVariables.PlayerVariables variables = player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// args[0] must parse as a double, so "18.0" gives IsRace 18.0; with no argument this
		// throws ArrayIndexOutOfBoundsException.
		variables.IsRace = Double.parseDouble(args[0]);
		// Pushes the starting values through the mod's packet channel, so the client-side copy
		// matches before the first command runs.
		variables.syncPlayerVariables(player);
		InteractionHand hand = InteractionHand.MAIN_HAND;
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			try {
				switch (words[0]) {
					// The stack comes from words[1] plus an optional count in words[2], so "give
					// creraces:gnawstone_dust 3" passes three of that item to m_36054_.
					case "give" -> player.m_150109_().m_36054_(stack(words, 1));
					// Calls m_7203_ on the item of the main-hand stack; what the use does depends
					// entirely on that item's override.
					case "use" -> player.m_21120_(hand).m_41720_().m_7203_(level, player, hand);
					// Coordinates come from words 1 to 3 and the block id from words[4]; an id
					// without a colon falls in the minecraft namespace.
					case "setblock" -> level.m_46597_(pos(words), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4])).m_49966_());
					// The block entity's handler must be modifiable, and slot 0 is overwritten,
					// not merged. Without a handler, orElse(null) makes the cast null and
					// setStackInSlot throws, which the catch below prints. The item is words[4]
					// with an optional count in words[5].
					case "put" -> ((IItemHandlerModifiable) level.m_7702_(pos(words)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null)).setStackInSlot(0, stack(words, 4));
					// The same three words are parsed into a position three times, so the state
					// passed in and the position always agree; the hit result is an empty
					// BlockHitResult.
					case "click" -> level.m_8055_(pos(words)).m_60734_().m_6227_(level.m_8055_(pos(words)), level, pos(words), player, hand, new BlockHitResult());
					case "tick" -> {
						// With no count, one tick runs; "tick 0" or a negative count runs none,
						// and "tick x" throws NumberFormatException, which is printed.
						for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
							server.tick();
					}
					case "status" -> {
						// Each effect prints as "id amplifier, N ticks left", in the order
						// m_21220_ yields them; the tests match this text exactly.
						for (var effect : player.m_21220_())
							System.out.println(ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19564_() + ", " + effect.m_19557_() + " ticks left");
						ItemStack stack = player.m_21120_(hand);
						// CreracesTest splits its output on this "in hand" line and strips it up
						// to "Keep ", so the field order here must stay as it is.
						System.out.println("in hand: " + stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + ", IsRace " + variables.IsRace + ", RaceAbilityKeep " + variables.RaceAbilityKeep);
					}
					// Posts the GUI pre-render event with a fresh GuiGraphics, so any subscribed
					// overlay draws through it.
					case "render" -> MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new GuiGraphics()));
					// Any unknown word prints this usage line, and so does an empty line, since
					// "".split(" ") yields a single empty word.
					default -> System.out.println("actions: give <item> [n], use, setblock <x> <y> <z> <block>, put <x> <y> <z> <item> [n], click <x> <y> <z>, tick [n], status, render");
				}
			} catch (RuntimeException e) {
				// Bad numbers, missing words and absent handlers all end up here as a printed
				// exception, and the next line is still read.
				System.out.println(e);
			}
		}
	}

	/**
	 * words[i] is the item id and words[i + 1] an optional count that defaults to 1; for "put 1 2
	 * 3 minecraft:lapis_lazuli", i is 4, the length is 5, and the count is 1.
	 */
	static ItemStack stack(String[] words, int i) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[i])), words.length > i + 1 ? Integer.parseInt(words[i + 1]) : 1);
	}

	/**
	 * Reads x, y and z from words 1 to 3; fewer than four words throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
