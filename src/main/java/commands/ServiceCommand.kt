package commands

/** What the foreground notification's action asks of the VPN. */
enum class ServiceCommand { STOP }
