package exemplo;

import QualeNix.QualeNix_2;

/**
 * Exemplo de um programa de aluno: liga ao robô NXT, anda, curva, lê o sensor de toque e pára.
 */
public class Exemplo
{
	public static void main(String[] args)
	{
		QualeNix_2 robot = new QualeNix_2();
		// OpenNXT returns false both when no robot answers and when the version is past its
		// validity period.
		if (robot.OpenNXT("NXT"))
		{
			System.out.println("Ligado ao NXT.");
			robot.SetSensorTouch(QualeNix_2.S_1);
			robot.Reta(20);
			robot.CurvarEsquerda(20, 90);
			robot.CurvarDireita(20, 90);
			System.out.println("Sensor de toque: " + robot.Sensor(QualeNix_2.S_1));
			robot.Parar(true);
			robot.CloseNXT();
		}
		else
			System.out.println("Não foi possível ligar ao NXT.");
		System.exit(0);
	}
}
