/*
 * An empty final class with no members, usable only as a type reference.
 */
package com.zendetro.android.cpb.facescpb.kotlin.app;

public final class FacesCpbApplication_ComponentTreeDeps {
}
