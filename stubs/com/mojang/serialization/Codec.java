// Stand-in, see README.
package com.mojang.serialization;

/** Nothing the mod runs decodes through it: the stand-in reads a feature's data itself. */
public interface Codec<A> {
}
