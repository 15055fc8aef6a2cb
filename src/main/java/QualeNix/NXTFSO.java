package QualeNix;

/**
 * Interface de acesso ao robô com o interpretador FSO.
 * Implementada por BluetoothPC e InterpretadorFSO; não tem métodos próprios.
 */
public interface NXTFSO
{
}
