/*
 * Runs ExampleServer.main in-process with a race value and a newline-separated command script,
 * capturing standard output, and checks the printed text. The cases cover: dust use by race, the
 * frenzy-to-withdrawal cycle, tier changes and a one-time advancement over 101 uses, the runic
 * ring's lightning, and the HUD marker.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.junit.jupiter.api.*;

class CreracesTest {
	/**
	 * System.out is restored in finally even when main fails, but System.in keeps the script
	 * stream afterwards; checked exceptions are rethrown unchecked.
	 */
	static String run(double race, String actions) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(actions.getBytes()));
		System.setOut(new PrintStream(buffer));
		try {
			ExampleServer.main(new String[] {"" + race});
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	void gnawstoneDust() {
		// With race 18, one use of three dust adds frenzy, speed, strength and resistance and
		// leaves 2 in hand with RaceAbilityKeep 1.0. With race 2, it prints an action-bar message,
		// adds poison and wither, and leaves RaceAbilityKeep 0.0.
		assertTrue(run(18, "give creraces:gnawstone_dust 3\nuse\nstatus").matches("(?s).*frenzy 0, 30000 .*speed 1, 600 .*strength 2, 600 .*resistance 1, 300 .*: 2 creraces:gnawstone_dust, IsRace 18.0, RaceAbilityKeep 1.0\n"));
		assertTrue(run(2, "give creraces:gnawstone_dust 3\nuse\nstatus").matches("\\[action bar] Why would anyone sane consume this\\?\n(?s).*poison 1, 100 ticks left\n.*wither 0, 100.*\n.*: 2 .*Keep 0.0\n"));
	}

	@Test
	void frenzyEndsInWithdrawalUntilTheLevelIsSpent() {
		String withdrawal = "creraces:gnawstone_withdrawal 0, 1199 ticks left\n";
		// The replaceAll drops vanilla effect lines and the held-item prefix, leaving mod effect
		// lines and RaceAbilityKeep. After the first frenzy, withdrawal runs with RaceAbilityKeep
		// 1.0. A second use gives frenzy with 2.0. Each later withdrawal lowers the value by one
		// until 0.0, when no effect remains.
		assertEquals(withdrawal + "1.0\ncreraces:gnawstone_frenzy 0, 29998 ticks left\n2.0\n" + withdrawal + "2.0\n" + withdrawal + "1.0\n0.0\n",
				run(18, "give creraces:gnawstone_dust 2\nuse\ntick 30002\nstatus\nuse\ntick 2\nstatus\ntick 30000\nstatus\ntick 1201\nstatus\ntick 1201\nstatus").replaceAll("minecraft:.*\n|in hand.*Keep ", ""));
	}

	@Test
	void tiersAndAdvancementFollowTheLevel() {
		// 200 dust covers the 101 uses, and 700 ticks between rounds outlast the 600-tick effects
		// from the previous use.
		String out = run(18, "give creraces:gnawstone_dust 200\n" + "use\nstatus\ntick 700\n".repeat(101));
		// status[k] holds what the ticks and the (k+1)th use printed, plus the (k+1)th effect
		// list; status[0] is just the first list.
		String[] status = out.split("in hand.*\n");
		assertTrue(status[10].endsWith("resistance 0, 300 ticks left\n") && status[50].endsWith("resistance 0, 150 ticks left\n"));
		assertTrue(status[75].endsWith("speed 0, 150 ticks left\nminecraft:strength 0, 150 ticks left\n") && status[100].endsWith("10 ticks left\nminecraft:strength 0, 150 ticks left\n"));
		// The advancement line is printed on the 100th use and nowhere else, since its first and
		// last index in the output are equal.
		assertTrue(status[99].startsWith("[advancement] creraces:ratkin_goal\n") && out.indexOf("[adv") == out.lastIndexOf("[adv"));
	}

	@Test
	void runicRitual() {
		// Builds the ring: a stepping stone at the origin and eight active enhancers at distance 4
		// on the axes and at (±3, ±3), each with a chest above holding lapis in slot 0.
		String ring = "setblock 0 64 0 creraces:runic_stepping_stone", bolts = "";
		for (int[] at : new int[][] {{4, 0}, {0, 4}, {-4, 0}, {0, -4}, {3, 3}, {3, -3}, {-3, 3}, {-3, -3}}) {
			ring += String.format("\nsetblock %1$d 64 %2$d creraces:runic_enhancer_active\nsetblock %1$d 65 %2$d minecraft:chest\nput %1$d 65 %2$d minecraft:lapis_lazuli", at[0], at[1]);
			// Expected bolts sit at the centre of each chest's block, e.g. (4, 0) gives x=4.5,
			// y=65.0, z=0.5.
			bolts += "[spawn] minecraft:lightning_bolt at Vec3[x=" + (at[0] + 0.5) + ", y=65.0, z=" + (at[1] + 0.5) + "], visual only\n";
		}
		// Two clicks yield only one set of bolts, so the second click prints nothing.
		assertEquals(bolts, run(0, ring + "\nclick 0 64 0\nclick 0 64 0"));
		// Swapping one chest's lapis for dust, or an enhancer for a chest below, must produce no
		// output at all.
		assertEquals("", run(0, ring + "\nput -3 65 -3 creraces:gnawstone_dust\nclick 0 64 0"));
		assertEquals("", run(0, ring + "\nsetblock -3 64 -3 minecraft:chest\nclick 0 64 0"));
	}

	@Test
	void unknownMarkerOnTheClient() {
		// Race 5 draws the unknown marker at 8,8, with the texture present because no "texture
		// missing" suffix appears; race 18 draws nothing.
		assertEquals("[hud] creraces:textures/screens/unknown.png at 8,8\n", run(5, "render"));
		assertEquals("", run(18, "render"));
	}
}
