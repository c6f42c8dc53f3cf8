/*
 * Declares no fields or methods, so instances differ from other objects only by their class.
 */
package com.torrino.halo.core.event;

public class SwitchAppointmentEvent {
}
