// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A world: its blocks (air unless set), its entities by id, and the sounds played in it. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	/** The sounds played here, kept for a run to read. */
	public final List<Sound> sounds = new ArrayList<>();

	public record Sound(ResourceLocation id, double x, double y, double z, float volume, float pitch) {
	}

	protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean clientSide) {
		this.dimension = dimension;
		this.dimensionType = dimensionType;
		this.f_46443_ = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public DimensionType m_6042_() {
		return dimensionType;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return BuiltInRegistries.ACCESS;
	}

	public abstract GameRules m_46469_();

	// blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions read as air here even outside the build height, where Minecraft gives
		// void air.
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, so no neighbour updates, onPlace or onRemove calls or client sync
		// happen, and true comes back even for an unchanged state, where Minecraft gives false.
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// A fresh block entity replaces the old one here even when only the same block's state
		// changes; Minecraft keeps it then.
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock block) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			blockEntity.m_142339_(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** The client's copy takes the server level's blocks. */
	public void copyBlocksFrom(Level other) {
		if (!blocks.equals(other.blocks)) {
			blocks.clear();
			blockEntities.clear();
			other.blocks.forEach((pos, state) -> m_7731_(pos, state, 3));
		}
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** How far of the offset along one axis (0 x, 1 y, 2 z) the box can move before a block's collision box stops it. */
	public double collide(AABB box, int axis, double offset) {
		if (offset == 0)
			return 0;
		AABB swept = box.m_82383_(new Vec3(axis == 0 ? offset : 0, axis == 1 ? offset : 0, axis == 2 ? offset : 0));
		double[] lo = {Math.min(box.f_82288_, swept.f_82288_), Math.min(box.f_82289_, swept.f_82289_), Math.min(box.f_82290_, swept.f_82290_)};
		double[] hi = {Math.max(box.f_82291_, swept.f_82291_), Math.max(box.f_82292_, swept.f_82292_), Math.max(box.f_82293_, swept.f_82293_)};
		for (int x = (int) Math.floor(lo[0]); x < Math.ceil(hi[0]); x++)
			for (int y = (int) Math.floor(lo[1]); y < Math.ceil(hi[1]); y++)
				for (int z = (int) Math.floor(lo[2]); z < Math.ceil(hi[2]); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
					if (shape.m_83281_())
						continue;
					AABB b = shape.m_83215_().m_82383_(new Vec3(x, y, z));
					double[] bMin = {b.f_82288_, b.f_82289_, b.f_82290_}, bMax = {b.f_82291_, b.f_82292_, b.f_82293_};
					double[] eMin = {box.f_82288_, box.f_82289_, box.f_82290_}, eMax = {box.f_82291_, box.f_82292_, box.f_82293_};
					boolean overlaps = true;
					for (int a = 0; a < 3; a++)
						if (a != axis && (eMax[a] <= bMin[a] + 1.0E-7 || eMin[a] >= bMax[a] - 1.0E-7))
							overlaps = false;
					if (!overlaps)
						continue;
					if (offset > 0 && eMax[axis] <= bMin[axis] + 1.0E-7)
						offset = Math.min(offset, bMin[axis] - eMax[axis]);
					else if (offset < 0 && eMin[axis] >= bMax[axis] - 1.0E-7)
						offset = Math.max(offset, bMax[axis] - eMin[axis]);
				}
		return offset;
	}

	/** Lets each block the entity stands in act on it, as the portal does. */
	public void checkInsideBlocks(Entity entity) {
		AABB box = entity.m_20191_().m_82400_(-1.0E-7);
		for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); x++)
			for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); y++)
				for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); z++) {
					if (entity.m_9236_() != this || entity.m_213877_())
						return;
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = m_8055_(pos);
					if (!state.m_60795_())
						state.m_60682_(this, pos, entity);
				}
	}

	// entities

	@Override
	public boolean m_7967_(Entity entity) {
		// No Forge join event is posted and the answer is always true; Minecraft gives false when
		// that event is cancelled or the UUID is taken.
		entity.setLevel(this);
		entities.put(entity.m_19879_(), entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.m_19879_());
	}

	@Nullable
	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities.values());
	}

	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (entity != except && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && predicate.test(entity))
				found.add(entity);
		return found;
	}

	/** Ticks each entity that rides nothing, then its passengers, and drops the removed ones. */
	protected void tickEntities() {
		for (Entity entity : entities()) {
			if (entity.m_213877_() || entity.m_20159_() || entity.m_9236_() != this)
				continue;
			entity.m_8119_();
			tickPassengers(entity);
		}
		entities.values().removeIf(Entity::m_213877_);
	}

	private void tickPassengers(Entity vehicle) {
		for (Entity passenger : vehicle.m_20197_()) {
			if (passenger.m_213877_() || passenger.m_20202_() != vehicle)
				continue;
			passenger.m_6083_();
			tickPassengers(passenger);
		}
	}

	// sounds

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Objects.requireNonNull(sound, "sound");
		// Each sound is kept here whoever the player is, and no Forge sound event can change or
		// cancel it.
		sounds.add(new Sound(sound.m_11660_(), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, volume, pitch));
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}
}
