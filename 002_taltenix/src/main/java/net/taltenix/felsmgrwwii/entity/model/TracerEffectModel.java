/*
 * Model whose geo and animation files are named "tracer_effect".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.TracerEffectEntity;

public class TracerEffectModel extends FelsGeoModel<TracerEffectEntity> {
	public TracerEffectModel() {
		super("tracer_effect");
	}
}
