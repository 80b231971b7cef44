// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;

/** What a frame hands to the controllers' handlers and to the model: the animatable, the controller being run, extra data. */
public class AnimationState<T extends GeoAnimatable> {
	private final T animatable;
	private final Map<DataTicket<?>, Object> data = new HashMap<>();
	private AnimationController<T> controller;

	public AnimationState(T animatable) {
		this.animatable = animatable;
	}

	public T getAnimatable() {
		return animatable;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	void withController(AnimationController<T> controller) {
		this.controller = controller;
	}

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> ticket) {
		return (D) data.get(ticket);
	}

	public <D> void setData(DataTicket<D> ticket, D value) {
		data.put(ticket, value);
	}
}
