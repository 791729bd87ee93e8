/*
 * Marker interface with no members; NetworkModel implements it.
 */
package com.taltatia.library_base.base

interface INetworkModel
