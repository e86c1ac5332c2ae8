/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.privator.pc2;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "com.privator.pc2.permission.C2D_MESSAGE";
	}
}
