// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.model.data;

/** How the entity being drawn holds its head, in degrees: yaw relative to its body, and pitch. */
public record EntityModelData(float netHeadYaw, float headPitch) {
}
