// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.core.animatable.model;

/** A bone of a loaded geometry; rotations in radians. */
public interface CoreGeoBone {
	void setRotX(float value);

	void setRotY(float value);
}
