// Stand-in for the iguana_lib mod, not the real one: it is loaded under its mod id and answers its `cam` command, doing nothing visible.
package iguana_lib;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("iguana_lib")
public class IguanaLibMod {
	public IguanaLibMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** `cam <target> <a> <b> <direction>`: accepted, with no effect a run can see. */
	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register("cam", (source, arguments) -> 1);
	}
}
