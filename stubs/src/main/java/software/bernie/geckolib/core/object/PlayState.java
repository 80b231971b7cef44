// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.core.object;

/** What a controller's handler answers: go on with the animation, or stop it. */
public enum PlayState {
	CONTINUE, STOP
}
