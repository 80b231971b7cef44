// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.PlayMessages;

/** The client: its level and player are copies of what the server shows it, refreshed after each server tick. */
public class Minecraft {
	private static Minecraft instance;
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public ClientLevel f_91073_;
	/** What the server sent, run at the start of the next client tick. */
	public final Queue<Runnable> inbox = Connection.inbox();
	/** The connection to the server. */
	public Connection connection;
	@Nullable
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window();
	public Map<EntityType<?>, EntityRenderer<?>> entityRenderers = Map.of();
	public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = Map.of();

	public Minecraft() {
		instance = this;
	}

	/** Leaves the world: no level, player or screen until the next join. */
	public void clearLevel() {
		f_91073_ = null;
		f_91074_ = null;
		f_91080_ = null;
		inbox.clear();
	}

	/** Closes the open screen, then opens the new one with this client's size. */
	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** One frame: the HUD event, then the open screen; what was drawn is in the returned graphics. */
	@SuppressWarnings("unchecked")
	public GuiGraphics renderFrame() {
		GuiGraphics graphics = new GuiGraphics();
		if (f_91073_ != null)
			for (Entity entity : f_91073_.entities())
				if (entityRenderers.containsKey(entity.m_6095_()))
					((EntityRenderer<Entity>) entityRenderers.get(entity.m_6095_())).render(entity, 0, new MultiBufferSource() {
					});
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0));
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91398_() {
		for (Runnable task; (task = inbox.poll()) != null;)
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		if (f_91073_ != null)
			f_91073_.m_104804_();
		f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Brings the client's level in line with the server level its player is in: who is there, where, riding what, with which data. */
	public void receive(ServerPlayer serverPlayer, String name) {
		ServerLevel from = serverPlayer.m_284548_();
		if (f_91073_ == null || f_91073_.m_46472_() != from.m_46472_()) {
			f_91073_ = new ClientLevel(from.m_46472_(), from.m_6042_());
			if (f_91074_ == null) {
				f_91074_ = new LocalPlayer(f_91073_, name);
				f_91074_.m_20234_(serverPlayer.m_19879_());
			}
			f_91074_.m_8127_();
			f_91073_.m_7967_(f_91074_);
		}
		f_91073_.copyBlocksFrom(from);
		Set<Integer> present = new HashSet<>();
		for (Entity entity : from.entities()) {
			present.add(entity.m_19879_());
			Entity copy = f_91073_.m_6815_(entity.m_19879_());
			if (copy == null) {
				copy = entity.m_6095_().customClientSpawn(new PlayMessages.SpawnEntity(entity), f_91073_);
				copy.m_20234_(entity.m_19879_());
				f_91073_.m_7967_(copy);
			}
			if (copy != f_91074_) {
				copy.m_146922_(entity.m_146908_());
				copy.m_146926_(entity.m_146909_());
			}
			copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			copy.m_20256_(entity.m_20184_());
			copy.m_6853_(entity.m_20096_());
			entity.m_20088_().copyTo(copy.m_20088_());
		}
		for (Entity copy : f_91073_.entities()) {
			if (!present.contains(copy.m_19879_())) {
				f_91073_.removeEntity(copy);
				continue;
			}
			Entity vehicle = from.m_6815_(copy.m_19879_()).m_20202_();
			Entity vehicleCopy = vehicle == null ? null : f_91073_.m_6815_(vehicle.m_19879_());
			if (copy.m_20202_() != vehicleCopy) {
				copy.m_8127_();
				if (vehicleCopy != null)
					copy.m_7998_(vehicleCopy, true);
			}
		}
		for (int i = 0; i < serverPlayer.m_150109_().m_6643_(); i++)
			f_91074_.m_150109_().m_6836_(i, serverPlayer.m_150109_().m_8020_(i).m_41777_());
		f_91074_.m_150109_().f_35977_ = serverPlayer.m_150109_().f_35977_;
	}
}
