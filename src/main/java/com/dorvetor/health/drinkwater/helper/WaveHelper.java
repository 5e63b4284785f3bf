/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.dorvetor.health.drinkwater.helper;

public class WaveHelper {
}
