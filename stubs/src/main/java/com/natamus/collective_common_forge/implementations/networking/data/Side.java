/* Stand-in for the library's class of this name. */
package com.natamus.collective_common_forge.implementations.networking.data;

public enum Side {
	CLIENT, SERVER
}
