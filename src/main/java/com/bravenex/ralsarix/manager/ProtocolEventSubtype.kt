package com.bravenex.ralsarix.manager

/**
 * The component's binding 121 (ComponentProvider), built with no arguments once the application is
 * known. Nothing in the first commit reads the binding or calls a member of it, so it holds nothing.
 */
class ProtocolEventSubtype
