/*
 * Keeps a set of particle-emitting block positions and, on each tick, runs the block animation
 * tick for those near the player. Callers only queue additions and removals in two concurrent
 * queues. tick drains those queues into a long-keyed map and then walks the map. It drops entries
 * whose chunk is unloaded or whose block no longer reports an emitter range, skips those out of
 * range, and randomly thins the rest by distance.
 */
package net.minecraft.core.world.particle;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;

public class ParticleEmitterRegistry {
	private record EmitterNode(TilePos pos, ParticleEmitterRange type) {}

	private final Long2ObjectOpenHashMap<EmitterNode> emitters = new Long2ObjectOpenHashMap<>();
	private final ConcurrentLinkedQueue<EmitterNode> pendingAdds = new ConcurrentLinkedQueue<>();
	private final ConcurrentLinkedQueue<Long> pendingRemoves = new ConcurrentLinkedQueue<>();

	/**
	 * Packs x into bits 0-25, z into bits 26-51 and y into bits 52-63; for x=1, y=2, z=3 the key
	 * is 1 | 3<<26 | 2<<52, and a negative x such as -1 is masked to 0x3FFFFFF so it stays inside
	 * its own field.
	 */
	private long getPosHash(int x, int y, int z) {
		long hash = x & 0x3FFFFFF;
		hash |= (long) (z & 0x3FFFFFF) << 26;
		hash |= (long) (y & 0xFFF) << 52;

		return hash;
	}

	public void add(TilePos pos) {
		add(pos, ParticleEmitterRange.BASIC);
	}
	public void add(@NotNull TilePos pos, ParticleEmitterRange type) {
		pendingAdds.add(new EmitterNode(new TilePos(pos), type));
	}

	public void add(TilePosc pos) {
		add(pos, ParticleEmitterRange.BASIC);
	}

	public void add(@NotNull TilePosc pos, ParticleEmitterRange type) {
		pendingAdds.add(new EmitterNode(new TilePos(pos), type));
	}

	public void remove(@NotNull TilePos pos) {
		pendingRemoves.add(getPosHash(pos.x(), pos.y(), pos.z()));
	}

	public void remove(@NotNull TilePosc pos) {
		pendingRemoves.add(getPosHash(pos.x(), pos.y(), pos.z()));
	}

	public void tick(World world, Player player, int renderDistanceChunks) {
		// Removals are applied before additions, so a position that is both removed and added
		// before the same tick ends up registered.
		while (!pendingRemoves.isEmpty())
			emitters.remove(pendingRemoves.poll().longValue());

		while (!pendingAdds.isEmpty()) {
			EmitterNode node = pendingAdds.poll();
			emitters.put(getPosHash(node.pos.x(), node.pos.y(), node.pos.z()), node);
		}

		// Skip if empty
		if (emitters.isEmpty()) return;

		// The map is changed only here, so it is not read or written while callers enqueue.
		ObjectIterator<Long2ObjectMap.Entry<EmitterNode>> iterator = emitters.long2ObjectEntrySet().fastIterator();

		while (iterator.hasNext()) {
			Long2ObjectMap.Entry<EmitterNode> entry = iterator.next();
			EmitterNode node = entry.getValue();
			TilePos pos = node.pos;
			ParticleEmitterRange type = node.type;

			// Drop emitters in unloaded chunks instead of loading them
			if (!world.isBlockLoaded(pos)) {
				iterator.remove();
				continue;
			}

			double dx = pos.x() - player.x;
			double dy = pos.y() - player.y;
			double dz = pos.z() - player.z;
			double distSq = dx * dx + dy * dy + dz * dz;

			// Skip emitters beyond the range allowed for their type at this render distance
			if (distSq > type.getMaxDistanceSq(renderDistanceChunks)) continue;

			// Tick farther emitters less often
			int throttle = 4;
			// Thresholds are squared block distances: beyond 64 blocks the chance is 1 in 64,
			// beyond 32 blocks it is 1 in 16, and otherwise it is 1 in 4; an emitter 40 blocks
			// away has distSq 1600 and gets 16.
			if (distSq > 4096) throttle = 64;
			else if (distSq > 1024) throttle = 16;

			if (world.rand.nextInt(throttle) == 0) {
				Block<?> block = world.getBlockType(pos);

				// Remove emitters whose block no longer emits particles
				if (block.getLogic().getParticleEmitterRange() != null) {
					block.animationTick(world, pos, world.rand);
				} else {
					iterator.remove();
				}
			}
		}
	}
}
