package com.belraren.common.bus;

/**
 * Posted when a new location has been saved; receivers read the city from the saved settings.
 */
public class LocationEvent {
}
