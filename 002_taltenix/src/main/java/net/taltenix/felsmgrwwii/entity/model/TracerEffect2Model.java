/*
 * Model whose geo and animation files are named "tracer_effect_2".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.TracerEffect2Entity;

public class TracerEffect2Model extends FelsGeoModel<TracerEffect2Entity> {
	public TracerEffect2Model() {
		super("tracer_effect_2");
	}
}
