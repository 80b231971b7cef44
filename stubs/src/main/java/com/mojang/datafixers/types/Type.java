// Stand-in for Mojang's DataFixerUpper, not the real library: the type a block entity type's builder may be given (null here).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
