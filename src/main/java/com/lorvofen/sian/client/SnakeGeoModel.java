package com.lorvofen.sian.client;

import com.lorvofen.sian.entity.Snake;

import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import com.geckolib.animation.AnimationState;
import com.geckolib.cache.object.GeoBone;
import com.geckolib.model.DefaultedEntityGeoModel;

/**
 * Shared geo model for Snake entities. Every segment bone takes its heading
 * and Y-coordinate from the entity's trail samples a fixed number of samples
 * behind, so the body follows the head's recorded path.
 */
public class SnakeGeoModel<T extends Snake> extends DefaultedEntityGeoModel<T> {

	// Sign multipliers for the yaw and pitch offsets added to each segment bone.
	private static final float YAW_SIGN = 1.0F;
	private static final float PITCH_SIGN = 1.0F;

	private final String[] segBones;
	private final int delay;
	private final double segLenBlocks;

	/**
	 * @param speciesId  resource path of the species' model assets
	 * @param segBones  ordered segment bone names
	 * @param delayTicks  trail samples of lag per segment
	 * @param segLenBlocks  segment length in blocks, used as the run of the pitch slope
	 */
	public SnakeGeoModel(final String speciesId, final String[] segBones, final int delayTicks, final double segLenBlocks) {
		super(Identifier.fromNamespaceAndPath("sian", speciesId));
		this.segBones = segBones;
		this.delay = delayTicks;
		this.segLenBlocks = segLenBlocks;
	}

	@Override
	public void setCustomAnimations(final T animatable, final long instanceId, final AnimationState<T> state) {
		super.setCustomAnimations(animatable, instanceId, state);

		float prevPitch = 0.0F;
		for (int i = 0; i < segBones.length; i++) {
			final GeoBone bone = getBone(segBones[i]).orElse(null);
			if (bone == null) {
				// A missing bone adds no pitch, so the next bone's delta is measured from zero
				// instead of from a slope that was never applied.
				prevPitch = 0.0F;
				continue;
			}
			// Yaw: difference between the trail yaw at this segment's lag and
			// at the next segment's lag, clamped to ±25 degrees.
			final float newer = animatable.getTrailYaw(i * delay);
			final float older = animatable.getTrailYaw((i + 1) * delay);
			// degreesDifference wraps older minus newer into -180..180, so newer 350 and older 10
			// gives 20, not -340.
			final float dYaw = Mth.clamp(Mth.degreesDifference(newer, older), -25.0F, 25.0F);
			// Added to the bone's current rotation so keyframed motion is kept; the rotation is in
			// radians.
			bone.setRotY(bone.getRotY() + YAW_SIGN * (float) Math.toRadians(dYaw));

			// Pitch: slope of the trail height over the segment length, clamped,
			// and made relative to the previous segment since bone rotations
			// accumulate along the chain.
			final double yNewer = animatable.getTrailY(i * delay);
			final double yOlder = animatable.getTrailY((i + 1) * delay);
			// atan2 returns radians, and the clamp caps the slope at 0.6 rad; a rise of 0.5 over a
			// 1-block segment gives about 0.46 rad.
			final float segPitch = Mth.clamp((float) Math.atan2(yNewer - yOlder, segLenBlocks), -0.6F, 0.6F);
			final float dPitch = segPitch - prevPitch;
			bone.setRotX(bone.getRotX() + PITCH_SIGN * dPitch);
			prevPitch = segPitch;
		}
	}
}
