// Stand-in for Bukkit.
package org.bukkit.entity;

public class Squid extends LivingEntity {}
