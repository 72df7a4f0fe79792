package com.zallavio.kitchennightmares.resources;

/**
 * replacement for generated class that contains resource ids.
 */
public final class R {
	private R(){}

	/**
	 * references to drawables
	 */
	public static final class drawable {
		private drawable() {
		}
		public static final int small_icon = 0x7f0600df;
	}

}
