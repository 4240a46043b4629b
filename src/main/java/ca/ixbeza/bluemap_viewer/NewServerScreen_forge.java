package ca.ixbeza.bluemap_viewer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class NewServerScreen_forge extends Screen {
    protected NewServerScreen_forge() {
        super(Component.m_237113_("New Server"));
    }
}
