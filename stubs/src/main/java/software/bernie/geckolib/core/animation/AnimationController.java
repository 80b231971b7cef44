// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * One named animation track of an animatable. Each frame its handler is run and may set an animation on it;
 * no keyframes are played here, the controller only keeps the animation set and its state.
 */
public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final int transitionTickTime;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentAnimation;
	private State animationState = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionTickTime = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentAnimation;
	}

	public State getAnimationState() {
		return animationState;
	}

	/** Starts the animation, unless it is the one already running. */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (animationState == State.STOPPED || !rawAnimation.equals(currentAnimation)) {
			currentAnimation = rawAnimation;
			animationState = State.RUNNING;
		}
	}

	/** Stops what runs, so the next setAnimation starts again, even the same animation. */
	public void forceAnimationReset() {
		animationState = State.STOPPED;
	}

	public void stop() {
		animationState = State.STOPPED;
	}

	/** Runs the handler once for a frame; a handler answering STOP stops the controller. */
	public void process(AnimationState<T> state) {
		state.withController(this);
		if (stateHandler.handle(state) == PlayState.STOP)
			stop();
	}

	@Override
	public String toString() {
		return "AnimationController[" + name + ", " + animationState + ", " + currentAnimation + ", transition " + transitionTickTime + " ticks, " + animatable + "]";
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, STOPPED
	}
}
