package com.adventnet.persistence;

/**
 * Stand-in for the host server's ReadOnlyPersistence, which no registry serves: a type with no members, since
 * no line of the project calls one.
 */
public interface ReadOnlyPersistence
{
}
