// Stand-in for Bukkit's death event (the server API is outside this project); the stand-in server fires none.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
}
