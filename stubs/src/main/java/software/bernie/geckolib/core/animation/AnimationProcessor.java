// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/** The bones of a model's geometry. No geometry is loaded here, so it knows no bone. */
public class AnimationProcessor<T extends GeoAnimatable> {
	public CoreGeoBone getBone(String boneName) {
		return null;
	}
}
