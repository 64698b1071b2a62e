package org.hornetq.ra.inflow;

/**
 * The activation spec of an inbound endpoint. The logger names the spec in its activation events
 * by printing it, so only the object itself is needed here; the rest of the resource adapter fills
 * in its settings.
 */
public class HornetQActivationSpec {
}
